/*
 * Lets DataStore store DataStoreUser as protobuf bytes, parsing the stream on read, serializing on
 * write, and using the default instance before anything is saved.
 */
package com.symevia.data.datastore

import androidx.datastore.core.Serializer
import com.symevia.data.model.UserProto.DataStoreUser
import java.io.InputStream
import java.io.OutputStream

object UserSerializer : Serializer<DataStoreUser> {

    override val defaultValue: DataStoreUser = DataStoreUser.getDefaultInstance()

    /**
     * A parse failure on corrupt bytes propagates as an exception.
     */
    override suspend fun readFrom(input: InputStream): DataStoreUser {
        return DataStoreUser.parseFrom(input)
    }

    override suspend fun writeTo(t: DataStoreUser, output: OutputStream) = t.writeTo(output)
}
