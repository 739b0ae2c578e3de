/*
 * Converts a GetCredentialRequest to and from a Parcel as four id-tagged fields (credential
 * options, data bundle, calling package, result receiver) wrapped in an object header. The static
 * writer and createFromParcel must use the same ids 1 to 4. The reader loops up to the end offset
 * taken from the header, stores each field by id and hands all four to the constructor.
 */
package com.google.android.gms.identitycredentials;

import android.os.Bundle;
import android.os.Parcel;
import android.os.Parcelable;
import android.os.ResultReceiver;

import java.util.ArrayList;

import parcelio.DealSpotlight;
import parcelio.LocationPreferencesIntent;
import options.CredentialOption;

public final class GetCredentialRequestCreator implements Parcelable.Creator<GetCredentialRequest> {
  static void writeGetCredentialRequest(
      GetCredentialRequest target, Parcel dest, int flags) {
    // The returned start is passed to finishObjectHeader, so that call must come after the last
    // field is written.
    int start = LocationPreferencesIntent.beginObjectHeader(dest);
    LocationPreferencesIntent.writeTypedList(dest, 1, target.getCredentialOptions(), false);
    LocationPreferencesIntent.writeBundle(dest, 2, target.getData(), false);
    LocationPreferencesIntent.writeString(dest, 3, target.getCallingPackage(), false);
    LocationPreferencesIntent.writeParcelable(dest, 4, target.getResultReceiver(), flags, false);
    LocationPreferencesIntent.finishObjectHeader(dest, start);
  }

  @Override
  public GetCredentialRequest createFromParcel(Parcel in) {
    // Though named size, this is compared with dataPosition, so it acts as the absolute end offset
    // of this object in the parcel.
    int size = DealSpotlight.readObjectHeader(in);
    // Each field starts as null, so any field absent from the parcel reaches the constructor as
    // null.
    ArrayList<CredentialOption> credentialOptions = null;
    Bundle data = null;
    String callingPackage = null;
    ResultReceiver resultReceiver = null;
    while (in.dataPosition() < size) {
      int curr = DealSpotlight.readHeader(in);
      // Dispatch on the field id; unknown fields are skipped.
      switch (DealSpotlight.getFieldId(curr)) {
        case 1:
          credentialOptions = DealSpotlight.createTypedList(
              in, curr, CredentialOption.CREATOR);
          break;
        case 2:
          data = DealSpotlight.createBundle(in, curr);
          break;
        case 3:
          callingPackage = DealSpotlight.createString(in, curr);
          break;
        case 4:
          resultReceiver =
              DealSpotlight.createParcelable(
                  in, curr, ResultReceiver.CREATOR);
          break;
        default:
          DealSpotlight.skipUnknownField(in, curr);
          break;
      }
    }
    // Uses the same end offset as the loop, after every field has been read or skipped.
    DealSpotlight.ensureAtEnd(in, size);
    return new GetCredentialRequest(
        credentialOptions, data, callingPackage, resultReceiver);
  }

  @Override
  public GetCredentialRequest[] newArray(int size) {
    // Returns an array of nulls of the requested length.
    return new GetCredentialRequest[size];
  }
}
