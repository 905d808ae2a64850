/*
 * Payment types, each with a fixed numeric code; two static maps filled once at class load let
 * callers look up a type by its code or a code by its type.
 */
package branotia;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

public enum TwoFaPaymentType implements Serializable {
	CREDIT(3), DEBIT(2), NET_BANKING(1);
	
	public static final Map<Integer, TwoFaPaymentType> map = new HashMap<Integer, TwoFaPaymentType>();
	public static final Map<TwoFaPaymentType, Integer> mapStr = new HashMap<TwoFaPaymentType, Integer>();

	static {
		for(TwoFaPaymentType legEnum : TwoFaPaymentType.values()) {
            map.put(legEnum.type, legEnum);
            mapStr.put(legEnum, legEnum.type);
        }
	}
	
    public final int type;
    
    TwoFaPaymentType(int type) { 
    	this.type = type; 
    }
    
    public int getType() { 
    	return type; 
    }
    
    /**
     * Returns null for a code that no constant has, such as 0 or 4.
     */
    public static TwoFaPaymentType fromType(int type) {
         return map.get(type);
    }
}
