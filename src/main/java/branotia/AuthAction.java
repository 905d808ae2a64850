/*
 * Maps four authentication actions to the fixed codes 0 to 3, and fills an int-to-constant table
 * and a constant-to-int table once when the enum class initializes.
 */
package branotia;

import java.util.HashMap;
import java.util.Map;

public enum AuthAction {
  DRABEDOR_AUTH(0),
  BANK_LOGIN_DRABEDOR_ENABLED(1),
  BANK_LOGIN_DRABEDOR_DISABLED(2),
  BANK_AUTH(3);
  public final int actionCode;
  /**
   * Lookup by code, e.g. map.get(3) gives BANK_AUTH, and a code not declared gives null.
   */
  public static final Map<Integer,AuthAction> map;
  public static final Map<AuthAction, Integer> mapStr;
  static {
    map = new HashMap<>();
    mapStr = new HashMap<>();
    for (AuthAction actionCode: AuthAction.values()) {
      map.put(actionCode.actionCode,actionCode);
      mapStr.put(actionCode,actionCode.actionCode);
    }
  }
  AuthAction(int errorCode) {
    this.actionCode = errorCode;
  }
  public int getActionCode() {
    return actionCode;
  }
}
