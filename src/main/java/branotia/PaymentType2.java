package branotia;

import java.io.Serializable;
import java.util.HashMap;
import java.util.Map;

/**
 * Each payment type carries an integer code; the static maps give lookup in both directions.
 */
public enum PaymentType2 implements Serializable {
	CREDIT(3), DEBIT(2), NET_BANKING(1);
	
	public static final Map<Integer, PaymentType2> map = new HashMap<Integer, PaymentType2>();
	public static final Map<PaymentType2, Integer> mapStr = new HashMap<PaymentType2, Integer>();

	static {
		for(PaymentType2 legEnum : PaymentType2.values()) {
            map.put(legEnum.type, legEnum);
            mapStr.put(legEnum, legEnum.type);
        }
	}
	
    public final int type;
    
    PaymentType2(int type) { 
    	this.type = type; 
    }
    
    public int getType() { 
    	return type; 
    }
    
    /**
     * Returns null for a code with no matching constant, e.g. 4.
     */
    public static PaymentType2 fromType(int type) {
         return map.get(type);
    }
}
