/*
 * Converts a map from BankCode to lists of ProviderKey accounts into JSON text and back. serialize
 * writes one array per bank, keyed by the enum name, and builds each element with
 * bankAccountToJson. deserialize rebuilds the map and accepts two account layouts: the one
 * bankAccountToJson writes, and a flat one whose keys are ProviderKey field names. Failures are
 * absorbed rather than thrown, so bad text yields an empty map and bad accounts or bank keys are
 * dropped.
 */
package branotia;

import com.newrelic.agent.android.instrumentation.Instrumented;
import com.newrelic.agent.android.instrumentation.JSONObjectInstrumentation;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.Iterator;
import java.util.List;
import java.util.Map;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

@Instrumented
public class BankAccountJson {
    public static final String logTag = BankAccountJson.class.getSimpleName() + "-Drabedor";

    /**
     * Entries with a null bank, a null list or an empty list are skipped. Accounts that
     * bankAccountToJson can't convert are left out, so a bank whose accounts all fail still
     * appears with an empty array. Any JSONException discards everything built so far and yields
     * the text of an empty object.
     */
    public static String serialize(Map<BankCode, List<ProviderKey>> bankAccounts) {
        JSONObject rootJsonObj = new JSONObject();
        try {
            for (Map.Entry<BankCode, List<ProviderKey>> entry : bankAccounts.entrySet()) {
                BankCode provider = entry.getKey();
                List<ProviderKey> accounts = entry.getValue();
                if ( provider != null && accounts != null && accounts.size() > 0 ) {
                    String providerKey = provider.name();

                    JSONArray accountsJson = new JSONArray();
                    for(ProviderKey account: accounts) {
                        JSONObject accountJson = bankAccountToJson(account);
                        if (accountJson != null) {
                            accountsJson.put(accountJson);
                        }
                    }
                    rootJsonObj.put(providerKey, accountsJson);
                }
            }
        }  catch (JSONException e) {
            String tag = TwoFaUtils.logTag;
            e.toString();
            rootJsonObj = new JSONObject();
        }

        return JSONObjectInstrumentation.toString(rootJsonObj);
    }

    /**
     * Expects a non-null string; an empty or unparseable one gives an empty map. Array entries
     * that aren't objects are skipped, and an account whose parsing throws is dropped on its own.
     */
    public static HashMap<BankCode, List<ProviderKey>> deserialize(String jsonInfo) {
        HashMap<BankCode, List<ProviderKey>> bankAccounts = new HashMap<>();

        JSONObject jsonObj = null;
        try {
            if (jsonInfo.length() > 0) {
                jsonObj = new JSONObject(jsonInfo);
            }
        } catch (JSONException e) {
            String tag = TwoFaUtils.logTag;
            e.toString();
        }

        if (jsonObj == null) {
            return bankAccounts;
        }

        Iterator<String> providerKeysList = jsonObj.keys();

        while(providerKeysList.hasNext()) {
            String providerKey = providerKeysList.next();
            List<ProviderKey> accounts = new ArrayList<>();

            JSONArray accountsJsonArr = jsonObj.optJSONArray(providerKey);
            if (accountsJsonArr != null) {
                for (int i = 0; i < accountsJsonArr.length(); i++) {
                    JSONObject singleAccountJson = accountsJsonArr.optJSONObject(i);
                    if (singleAccountJson == null)
                        continue;

                    ProviderKey account = null;
                    try {
                        account = new ProviderKey();
                        // The presence of netBankingAccountRef picks the layout; bankAccountToJson
                        // always writes that key, even as "", so text from serialize always takes
                        // the else branch.
                        if (!singleAccountJson.has("netBankingAccountRef")) {
                            // Every field declared in ProviderKey is filled from the JSON key of
                            // the same name, with "" as the default for a missing key.
                            Field[] fields = account.getClass().getDeclaredFields();
                            for (Field field : fields) {
                                String fieldName = field.getName();
                                Class<?> type = field.getType();

                                String value = TwoFaUtils.getJsonStringOrDefault(singleAccountJson,fieldName,"");
                                field.setAccessible(true);
                                if (type.equals(String.class)) {
                                    field.set(account, value);
                                } else if (type.equals(BankCode.class)) {
                                    // BankCode.valueOf throws IllegalArgumentException for "" or
                                    // an unknown name, so a missing bank key drops the whole
                                    // account through the catch below.
                                    field.set(account, BankCode.valueOf(value));
                                } else if (type.equals(boolean.class)) {
                                    // Boolean.valueOf gives true only for "true" in any letter
                                    // case; fields of other types keep their initial values.
                                    field.set(account, Boolean.valueOf(value));
                                }
                            }
                        } else {
                            String value = TwoFaUtils.getJsonStringOrDefault(singleAccountJson,"bank","");
                            // Unlike the reflective branch, a value that isEmptyValue rejects
                            // leaves provider unset instead of failing; an unknown name still
                            // throws and drops the account.
                            if (!TwoFaUtils.isEmptyValue(value)) {
                                account.provider = BankCode.valueOf(value);
                            }
                            account.name = TwoFaUtils.getJsonStringOrDefault(singleAccountJson,"accountAlias","");
                            account.version = TwoFaUtils.getJsonStringOrDefault(singleAccountJson, "netBankingAccountId","");
                            account.scope = TwoFaUtils.getJsonStringOrDefault(singleAccountJson, "accountPrefix","");
                            String label = TwoFaUtils.getJsonStringOrDefault(singleAccountJson, "netBankingAccountRef", "");
                            // An empty label is not assigned, so label keeps the value the new
                            // ProviderKey already holds.
                            if ((label != null) && (label.length() > 0)) {
                                account.label = label;
                            }
                            account.enabled = singleAccountJson.optBoolean("netBankAccIdEncryptState", false);
                        }
                    } catch (Exception e) {
                        String tag = TwoFaUtils.logTag;
                        e.toString();
                        account = null;
                    }

                    if (account != null) {
                        accounts.add(account);
                    }
                }
            }

            try {
                // Converted only after its accounts are parsed, so an unknown bank name discards
                // them all; a valid name is stored even with an empty list.
                bankAccounts.put(BankCode.valueOf(providerKey), accounts);
            } catch (IllegalArgumentException e) {
                String tag = TwoFaUtils.logTag;
                e.toString();
            }
        }

        return bankAccounts;
    }

    /**
     * Produces the key layout that deserialize reads in its netBankingAccountRef branch. A null
     * bank or null fields other than the label leave those keys out; a null label is written
     * as an empty string. Any exception returns null.
     */
    public static JSONObject bankAccountToJson(ProviderKey account) {
        JSONObject accountJson;
        try {
            accountJson = new JSONObject();
            BankCode bank = account.provider;
            accountJson.put("bank", bank != null ? bank.name() : null);
            accountJson.put("accountAlias", account.name);
            accountJson.put("netBankingAccountId", account.version);
            accountJson.put("accountPrefix", account.scope);
            // Writing "" for a null label keeps this key present, which is what steers deserialize
            // away from its reflective branch.
            accountJson.put("netBankingAccountRef", account.label != null ? account.label : "");
            accountJson.put("netBankAccIdEncryptState", account.enabled);
        } catch (Exception e) {
            String tag = TwoFaUtils.logTag;
            e.toString();
            accountJson = null;
        }
        return accountJson;
    }
}
