/*
 * Converts site data between the app's models and display text. It turns a geocoder result into a
 * PlaceModel and a PlaceModel into an Address, joins site and address records into one-line
 * strings, and builds floor labels, stage and role dropdown lists, two-letter name initials and
 * digit checks. Every member is a companion function with no stored fields, so no instance or call
 * order is needed. The only outside state it reads is the stored mobile number and string
 * resources from the given Context. getSiteAddressDetails fills the PlaceModel fields that
 * getAddressFromPlace then copies.
 */
package com.ralrenor.utec.activities.site_centric.helper

import android.content.Context
import android.location.Geocoder
import android.text.TextUtils
import com.ralrenor.utec.R
import com.ralrenor.utec.activities.mandatory.helper.HelperDataBundle
import com.ralrenor.utec.activities.site_centric.api.models.Site
import com.ralrenor.utec.activities.site_centric.api.response.InsertSiteDetailsAddressDetails
import com.ralrenor.utec.activities.site_centric.api.response.InsertSiteDetailsUserDetail
import com.ralrenor.utec.activities.site_centric.models.AssociateUsersModel
import com.ralrenor.utec.activities.site_centric.models.AutoCompleteDropDownModel
import com.ralrenor.utec.helpers.SharedPreferencesHelper
import com.ralrenor.utec.models.Address
import com.ralrenor.utec.models.PlaceModel
import com.ralrenor.utec.serviceObjects.userProfileServiceObjects.data.EpicStageData
import java.net.URLDecoder
import java.util.Locale
import org.json.JSONArray

class SiteHelper {

    companion object {
        /**
         * A null place gives null. Otherwise each field is copied as is, with subAdmin going into
         * streetAddress.
         */
        fun getAddressFromPlace(placeModel: PlaceModel?): Address? {
            var address: Address? = null
            if (placeModel != null) {
                address = Address()
                address.latitude = placeModel.latitude
                address.longitude = placeModel.longitude
                address.city = placeModel.locality
                address.state = placeModel.admin
                address.streetAddress = placeModel.subAdmin
                address.name = placeModel.name
                // flatNumber is the text before the first comma of name, so "12 Main Rd, Sector 4"
                // gives "12 Main Rd"; a name with no comma is used whole.
                address.flatNumber = placeModel.name.split(",".toRegex()).toTypedArray()[0]
                address.pinCode = placeModel.pincode
            }
            return address
        }

        /**
         * Builds the associate list from every user except the current one. The list, each element
         * and each mobile_number must be non-null, or the asserts throw.
         */
        fun getAssociateUserData(context: Context?, userModelList: List<InsertSiteDetailsUserDetail?>?): ArrayList<AssociateUsersModel> {
            val arrayList = ArrayList<AssociateUsersModel>()
            for (i in userModelList!!.indices) {
                // A user is skipped when their number merely contains the stored number. A stored
                // "9876543210" also drops "+919876543210".
                if (!userModelList[i]!!.mobile_number!!
                                .contains(SharedPreferencesHelper.getOrCreateInstance(context).mobileNumber)) {
                    arrayList.add(AssociateUsersModel(userModelList[i]!!.mobile_number,
                                    userModelList[i]!!.name,
                                    userModelList[i]!!.user_id,
                                    userModelList[i]!!.user_type,
                                    userModelList[i]!!.user_sub_type,
                                    userModelList[i]!!.user_type_name,
                                    userModelList[i]!!.user_sub_type_name,
                                    userModelList[i]!!.is_default,
                                    userModelList[i]!!.site_contact_id,
                                    userModelList[i]!!.profession,
                                    userModelList[i]!!.user_type_name_translated))
                }
            }
            return arrayList
        }

        /**
         * Joins the non-empty plot, street, landmark, city and state with ", " and appends " - "
         * and the pin, so plot "12" and city "A" with pin 5 give "12, A - 5". addressHolder must
         * be non-null.
         */
        fun getCompleteAddress(addressHolder: InsertSiteDetailsAddressDetails?): String? {
            val strings = ArrayList<String>()
            if (!TextUtils.isEmpty(addressHolder!!.plot_number)) {
                strings.add(addressHolder.plot_number!!)
            }
            if (!TextUtils.isEmpty(addressHolder.street_address)) {
                strings.add(addressHolder.street_address!!)
            }
            if (!TextUtils.isEmpty(addressHolder.landmark)) {
                strings.add(addressHolder.landmark!!)
            }
            if (!TextUtils.isEmpty(addressHolder.city)) {
                strings.add(addressHolder.city!!)
            }
            if (!TextUtils.isEmpty(addressHolder.state)) {
                strings.add(addressHolder.state!!)
            }
            // The pin is appended even when the list is empty, giving " - " followed by the pin.
            return TextUtils.join(", ", strings) + " - " + addressHolder.pin
        }

        /**
         * Maps an exact English floor label to its count of floors above ground, so "Ground + 3
         * floors" gives "3". Any other text, including a differently cased label, gives "".
         */
        fun getFloorCount(floor: String): String {
            val floorCount: String = when (floor) {
                "Ground + 5 floors" -> "5"
                "Ground + 4 floors" -> "4"
                "Ground + 3 floors" -> "3"
                "Ground + 2 floors" -> "2"
                "Ground + 1 floor" -> "1"
                "Ground floor" -> "0"
                else -> ""
            }
            return floorCount
        }

        /**
         * Goes the other way from getFloorCount: the first character of the count picks a
         * localized label, so "3" gives hd_ground_3_floors. Text starting with anything but 0 to
         * 5, or empty text, stays "-". Context is only asserted non-null when a branch matches.
         */
        fun getFloorsString(context: Context?, floor: String): String {
            var floorStr = "-"
            if (floor.startsWith("0")) {
                floorStr = context!!.getString(R.string.hd_ground_plus_new)
            } else if (floor.startsWith("1")) {
                floorStr = context!!.getString(R.string.hd_ground_1_floor)
            } else if (floor.startsWith("2")) {
                floorStr = context!!.getString(R.string.hd_ground_2_floors)
            } else if (floor.startsWith("3")) {
                floorStr = context!!.getString(R.string.hd_ground_3_floors)
            } else if (floor.startsWith("4")) {
                floorStr = context!!.getString(R.string.ground_4_floors)
            } else if (floor.startsWith("5")) {
                floorStr = context!!.getString(R.string.ground_5_floors)
            }
            return floorStr
        }

        /**
         * Same join as getCompleteAddress, but reads a Site and uses "- " without a leading space
         * before the pincode.
         */
        fun getMySiteAddress(site: Site): String {

            val strings = ArrayList<String?>()
            if (!TextUtils.isEmpty(site.plot_number)) {
                strings.add(site.plot_number)
            }
            if (!TextUtils.isEmpty(site.streetAddress)) {
                strings.add(site.streetAddress)
            }
            if (!TextUtils.isEmpty(site.landmark)) {
                strings.add(site.landmark)
            }
            if (!TextUtils.isEmpty(site.city)) {
                strings.add(site.city)
            }
            if (!TextUtils.isEmpty(site.state)) {
                strings.add(site.state)
            }
            return TextUtils.join(", ", strings)  + "- " + site.pincode
        }

        /**
         * Reverse-geocodes one point with English names and returns a PlaceModel built from the
         * first result, or null when there is no result. Null context, lat or lng, a non-numeric
         * postal code, or any geocoder failure is caught by the empty catch and also yields null.
         */
        fun getSiteAddressDetails(context: Context?, lat: Double?, lng: Double?): PlaceModel? {
            val geocoder = Geocoder(context!!, Locale.ENGLISH)
            try {
                val addressList: List<android.location.Address>? = geocoder.getFromLocation(lat!!, lng!!, 1)
                if (addressList != null && addressList.isNotEmpty()) {
                    val place = addressList.toString()
                    val placeModel = PlaceModel()
                    val addressArray = ArrayList<String?>()

                    // The address line is split on commas and trimmed. Only the leading parts such
                    // as house and street stay as the place name. A line "12 Main Rd, Sector 4, X
                    // City, Y State 5, Z" with locality "X City", state "Y State" and country "Z"
                    // keeps "12 Main Rd, Sector 4".
                    if (!TextUtils.isEmpty(addressList[0].getAddressLine(0))) {
                        // keep only the parts that do not start with the state, city, district, postal code or country
                        for (part in addressList[0].getAddressLine(0).split(",").map { it.trim() }) {
                            // startsWith is used so that a part like "Y State 5", where the postal
                            // code follows the state, is also dropped.
                            if (!part.startsWith(HelperDataBundle.defaultIfEmpty(addressList[0].adminArea)) &&
                                    !part.startsWith(HelperDataBundle.defaultIfEmpty(addressList[0].locality)) &&
                                    !part.startsWith(HelperDataBundle.defaultIfEmpty(addressList[0].subAdminArea)) &&
                                    !part.startsWith(HelperDataBundle.defaultIfEmpty(addressList[0].postalCode)) &&
                                    !part.startsWith(HelperDataBundle.defaultIfEmpty(addressList[0].countryName))) {
                                addressArray.add(part)
                            }
                        }
                    }
                    placeModel.admin = addressList[0].adminArea
                    placeModel.subAdmin = addressList[0].subAdminArea
                    val pinCode = addressList[0].postalCode
                    if (!TextUtils.isEmpty(pinCode)) {
                        // toLong throws on a code with letters or spaces, which sends the whole
                        // call to the catch and returns null.
                        placeModel.pincode = pinCode.toLong()
                    }
                    placeModel.locality = addressList[0].locality
                    val viewPortLatitude = addressList[0].latitude
                    val viewPortLongitude = addressList[0].longitude
                    val fullAddress = TextUtils.join(", ", addressArray)
                    placeModel.name = fullAddress
                    placeModel.latitude = viewPortLatitude
                    placeModel.longitude = viewPortLongitude
                    // The address line is used as it is; it is not URL-encoded, so decoding it would
                    // throw on a "%" or turn "+" into a space. The "d_" prefix marks the id as built
                    // from a reverse geocode. A missing line still throws and gives no place.
                    placeModel.placeId = "d_" + addressList[0].getAddressLine(0)!!
                    val placeType = JSONArray()
                    placeType.put("locality")
                    placeType.put("political")
                    return placeModel
                }
            } catch (e: Exception) {
            }
            return null
        }

        /**
         * Keeps the response order but skips the stage whose raw name is exactly "Plot
         * Finalisation". The translated name is shown and the raw name is kept as the value. Every
         * entry starts unselected.
         */
        fun getStageList(response: ArrayList<EpicStageData>): ArrayList<AutoCompleteDropDownModel> {
            val stages = ArrayList<AutoCompleteDropDownModel>()
            for (data in response) {
                if (data.stageName != "Plot Finalisation") {
                    val stageTitle = AutoCompleteDropDownModel()
                    stageTitle.name = data.stageNameTranslated
                    stageTitle.value = data.stageName
                    stageTitle.isSelected = false
                    // epicId is converted with toInt, so a value that does not convert throws out
                    // of this method.
                    stageTitle.stageId = data.epicId.toInt()
                    stages.add(stageTitle)
                }
            }
            return stages
        }

        /**
         * Builds a fixed list of six roles, each with a localized display name and a constant
         * English value.
         */
        fun getSubPersonaList(context: Context): ArrayList<AutoCompleteDropDownModel> {
            val subPersonaList = ArrayList<AutoCompleteDropDownModel>()

            subPersonaList.add(AutoCompleteDropDownModel(context.resources.getString(R.string.civil_contractors), "Civil Contractor", false))
            subPersonaList.add(AutoCompleteDropDownModel(context.resources.getString(R.string.painting_contractor), "Painting Contractor", false))
            subPersonaList.add(AutoCompleteDropDownModel(context.resources.getString(R.string.plumbing_contractor), "Plumbing Contractor", false))
            subPersonaList.add(AutoCompleteDropDownModel(context.resources.getString(R.string.electrical_wiring_contractor), "Electrical & Wiring Contractor", false))
            subPersonaList.add(AutoCompleteDropDownModel(context.resources.getString(R.string.applicators_waterproofing_contractors), "Applicators & Waterproofing Contractors", false))
            subPersonaList.add(AutoCompleteDropDownModel(context.resources.getString(R.string.builder), "Builder", false))

            return subPersonaList
        }

        /**
         * Returns two initials: the first and last word's first letters for several words, or the
         * first and middle letter for one word. Empty input is returned unchanged.
         */
        fun getUserProfileName(userName: String): String {
            var name = userName
            if (!TextUtils.isEmpty(name)) {
                val nameBuilder = StringBuilder()
                if (name.split(" ").isNotEmpty()) {
                    val nameParts = name.split(" ")
                    // "Red Blue Green" builds "RBG", and the first and last letters give "RG".
                    if (nameParts.size > 1) {
                        for (subName in nameParts) {
                            nameBuilder.append(subName[0])
                        }
                    } else {
                        // For a single word such as "Alpha", index 5 / 2 = 2, giving "Ap".
                        nameBuilder.append(name[0])
                        nameBuilder.append(name[name.length / 2])
                    }
                } else {
                    nameBuilder.append(name[0])
                    nameBuilder.append(name[name.length / 2])
                }
                name = "" + nameBuilder.first() +
                        nameBuilder.last()
            }
            return name
        }

        /**
         * Returns the HelperDataBundle.keepDigits result of the input only if it parses to a
         * number above zero. Null or empty input, or a result of "0", gives "".
         */
        fun validateDigits(digits: String?): String {
            val value: String = if (!TextUtils.isEmpty(digits)) if (!TextUtils.isEmpty(HelperDataBundle.keepDigits(digits))) HelperDataBundle.keepDigits(digits) else "0" else ""
            return if (!TextUtils.isEmpty(value) && value.toDouble() > 0) value else ""
        }

        fun validateSiteSpecificationValues(value: String): Boolean {
            return TextUtils.isEmpty(value) || HelperDataBundle.keepDigits(value).toDouble() > 0
        }
    }
}
