// Stand-in for the YMChat SDK (com.yellowmessenger.ymchat is served only on JitPack, not here).
package com.yellowmessenger.ymchat;

import java.util.HashMap;

/** Which bot to talk to, and the values handed to it when the chat opens. */
public class YMConfig {
    public String botId;
    public HashMap<String, Object> payload = new HashMap<>();

    public YMConfig(String botId) {
        this.botId = botId;
    }
}
