/*
 * Holds one shortlist row, pairing an interest with its listing; panda info, best unit and rent
 * special default to null when no match exists.
 */
package com.symevia.ui.shortlist.list

import com.symevia.data.model.BestUnit
import com.symevia.data.model.Interest
import com.symevia.data.model.Listing
import com.symevia.data.model.PandaInfo
import com.symevia.data.model.RentSpecialsWithNER

data class ShortlistItemDetails(val interest: Interest,
                                val listing: Listing,
                                var pandaInfo: PandaInfo? = null,
                                val bestUnit: BestUnit? = null,
                                val special: RentSpecialsWithNER? = null)
