/*
 * Enum of hash algorithms, each pairing a standard algorithm name with a numeric code, with both
 * lookup tables filled once when the class loads.
 */
package branotia;

import java.util.HashMap;
import java.util.Map;

public enum HashAlgorithm {
    SHA_256("SHA-256", 1);

    public static final Map<Integer, String> map = new HashMap<>();
    public static final Map<HashAlgorithm, Integer> mapStr = new HashMap<HashAlgorithm, Integer>();
    static {
        for(HashAlgorithm legEnum : HashAlgorithm.values()) {
            map.put(legEnum.code, legEnum.value);
        }
        for(HashAlgorithm legEnum : HashAlgorithm.values()) {
            mapStr.put(legEnum, legEnum.code);
        }
    }
    /**
     * Looks up by code, for example 1 gives SHA-256; an unknown code gives null.
     */
    public static String getValueForCode(int code) {
        return map.get(code);
    }

    public final String value;
    public final int code;

    HashAlgorithm(String value, int code) {
        this.value = value;
        this.code = code;
    }
}
