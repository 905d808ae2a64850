package com.payu.ui.model.utils

import android.app.Application
import android.content.Context
import com.payu.base.models.CardScheme
import com.payu.base.models.CustomNote
import com.payu.base.models.InternalConfig
import com.payu.base.models.PaymentFlowState
import com.payu.base.models.PaymentModel
import com.payu.base.models.PaymentOption
import com.payu.base.models.PaymentType
import com.payu.ui.R
import com.payu.ui.SdkUiInitializer

/**
 * Checks and lookups of the checkout screens: card, phone, PAN and name validation, the note and
 * offer category of a payment type, and building the payment model of a chosen option.
 */
object Utils {
    private const val PREFS = "payu_checkout_prefs"
    private const val GLOBAL_VAULT_TOKEN = "global_vault_user_token"
    private const val GLOBAL_VAULT_PHONE = "global_vault_user_phone"

    @JvmStatic
    fun getPaymentModel(paymentOption: PaymentOption?, paymentFlowState: PaymentFlowState?): PaymentModel =
        PaymentModel().apply {
            this.paymentOption = paymentOption
            this.paymentFlowState = paymentFlowState
        }

    /** Luhn checksum of a card number (digits only). */
    @JvmStatic
    fun luhn(cardNumber: String?): Boolean {
        val digits = cardNumber?.filter { it.isDigit() } ?: return false
        if (digits.length < 12) return false
        var sum = 0
        digits.reversed().forEachIndexed { index, c ->
            var d = c - '0'
            if (index % 2 == 1) {
                d *= 2
                if (d > 9) d -= 9
            }
            sum += d
        }
        return sum % 10 == 0
    }

    /** A 10-digit Indian mobile number starting with 6 to 9. */
    @JvmStatic
    fun isValidPhoneNumber(phone: String?): Boolean = phone != null && Regex("[6-9][0-9]{9}").matches(phone)

    @JvmStatic
    fun isValidNumber(text: String?): Boolean = !text.isNullOrEmpty() && text.all { it.isDigit() }

    /** Digits only (the expiry formatter checks a typed month with it). */
    @JvmStatic
    fun isValidNumberFormat(text: String?): Boolean = isValidNumber(text)

    /** An expiry typed as MM/YY with a month from 01 to 12. */
    @JvmStatic
    fun isValidExpiry(expiry: String?): Boolean {
        val match = Regex("(\\d{2})/(\\d{2})").matchEntire(expiry ?: return false) ?: return false
        return match.groupValues[1].toInt() in 1..12
    }

    @JvmStatic
    fun isValidPanNumber(pan: String?): Boolean = pan != null && Regex("[A-Z]{5}[0-9]{4}[A-Z]").matches(pan.uppercase())

    @JvmStatic
    fun isValidNameOnCard(name: String?): Boolean = !name.isNullOrBlank() && name.all { it.isLetter() || it == ' ' || it == '.' }

    /** A Bajaj Finserv EMI card number: 16 digits starting with 203040. */
    @JvmStatic
    fun isValidBajajcardNumber(cardNumber: String?): Boolean {
        val digits = cardNumber?.filter { it.isDigit() } ?: return false
        return digits.length == 16 && digits.startsWith("203040")
    }

    /** The card number in groups of four, the last four shown and the rest masked. */
    @JvmStatic
    fun getFormattedString(cardNumber: String?, cardScheme: CardScheme?): String {
        val digits = cardNumber?.filter { it.isDigit() || it == 'X' || it == '*' } ?: return ""
        val groupSize = if (cardScheme == CardScheme.AMEX) 5 else 4
        return digits.chunked(groupSize).joinToString(" ")
    }

    /** The amount with two decimals, or the text as given when it is not a number. */
    @JvmStatic
    fun formatAmount(amount: String?): String = amount?.toDoubleOrNull()?.let { String.format("%.2f", it) } ?: (amount ?: "")

    /** The merchant's note for this payment type, if one is configured. */
    @JvmStatic
    fun getCustomeNoteDetails(paymentType: PaymentType, notes: ArrayList<CustomNote>?): String? =
        notes?.firstOrNull { it.customNoteCategory?.contains(paymentType) == true }?.customNote

    @JvmStatic
    fun isSdkAvailable(className: String): Boolean =
        try {
            Class.forName(className)
            true
        } catch (e: ClassNotFoundException) {
            false
        }

    @JvmStatic
    fun isOfferSelected(): Boolean = InternalConfig.offerInfo != null

    /** Whether the selected offer (offerCode) can apply to this payment type. */
    @JvmStatic
    fun isOfferAvailable(offerCode: String, paymentType: PaymentType): Boolean =
        offerCode.isNotEmpty() && getCategoryForOffer(paymentType.name) != null

    /** The offer category the gateway uses for a payment type or card type name. */
    @JvmStatic
    fun getCategoryForOffer(type: String?): String? = when (type) {
        "CC", "DC", PaymentType.CARD.name -> "CARD"
        PaymentType.NB.name -> "NB"
        PaymentType.WALLET.name -> "CASH"
        PaymentType.UPI.name -> "UPI"
        PaymentType.EMI.name -> "EMI"
        else -> null
    }

    /** e-NACH: a net banking payment that registers a standing instruction. */
    @JvmStatic
    fun isEnachPayment(paymentType: PaymentType?): Boolean = paymentType == PaymentType.NB && getSIParams() != null

    /** The standing-instruction details of the payment, if it registers one. */
    @JvmStatic
    fun getSIParams(): Any? = SdkUiInitializer.apiLayer?.payUPaymentParams?.additionalParams?.get("si_details")

    @JvmStatic
    fun getValueFromPaymentOption(key: String, otherParams: HashMap<String, Any?>?): Any? = otherParams?.get(key)

    /** Whether an option with this bank code is in the list. */
    @JvmStatic
    fun isPaymentOptionAvailable(options: ArrayList<PaymentOption>?, bankCode: String): Boolean =
        options?.any { getValueFromPaymentOption("bankCode", it.otherParams as? HashMap<String, Any?>) == bankCode } == true

    /** The UPI collect option (bank code "UPI") of the list. */
    @JvmStatic
    fun getUpiCollectPaymentOption(options: ArrayList<PaymentOption>?): PaymentOption? =
        options?.firstOrNull { getValueFromPaymentOption("bankCode", it.otherParams as? HashMap<String, Any?>) == "UPI" }

    /** The placeholder icon of a payment type's tile. */
    @JvmStatic
    fun getDefaultDrawable(paymentType: PaymentType?): Int = when (paymentType) {
        PaymentType.NB -> R.drawable.payu_netbanking
        PaymentType.WALLET, PaymentType.CLOSED_LOOP_WALLET -> R.drawable.payu_wallet
        PaymentType.UPI -> R.drawable.payu_upi
        PaymentType.EMI -> R.drawable.payu_emi
        else -> R.drawable.payu_cards_placeholder
    }

    /** The signed-in global vault user's token and phone number, each null when not stored. */
    @JvmStatic
    fun getGlobalVaultStoredUserToken(context: Context): Pair<String?, String?> {
        val prefs = context.getSharedPreferences(PREFS, Context.MODE_PRIVATE)
        return Pair(prefs.getString(GLOBAL_VAULT_TOKEN, null), prefs.getString(GLOBAL_VAULT_PHONE, null))
    }

    @JvmStatic
    fun removeUserToken(application: Application) {
        application.getSharedPreferences(PREFS, Context.MODE_PRIVATE).edit()
            .remove(GLOBAL_VAULT_TOKEN).remove(GLOBAL_VAULT_PHONE).apply()
    }

    /** Whether the list has an option of this payment type. */
    @JvmStatic
    fun isPaymentTypeAvailable(options: ArrayList<PaymentOption>?, paymentType: PaymentType?): Boolean =
        options?.any { it.paymentType == paymentType } == true

    /** The options paid through an installed app (an intent), that is all but UPI collect. */
    @JvmStatic
    fun getIntentAppsList(options: ArrayList<PaymentOption>): ArrayList<PaymentOption> =
        ArrayList(options.filter { getValueFromPaymentOption("bankCode", it.otherParams as? HashMap<String, Any?>) != "UPI" })
}
