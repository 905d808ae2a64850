/*
 * Holds the state of one flow as a serializable bean: session id, active flag, title, message, a
 * JSON payload, a BankInfo callback, a set of integer ids and two maps from an integer to a list
 * of integers. Every field is public and also reachable through a matching getter and setter, so
 * callers can read and write it either way.
 */
package branotia;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.Map;
import java.util.Set;

import org.json.JSONObject;

public class FlowState implements Serializable {
   public BankInfo callback;
   public String sessionId;
   public boolean active;
   public Set<Integer> ids;
   public Map<Integer, ArrayList<Integer>> idMap;
   public Map<Integer, ArrayList<Integer>> extraIdMap;
   public String title;
   public String message;
   public JSONObject payload;

  public FlowState(String sessionId){
  }


   /**
    * Setters keep the caller's collection objects by reference, so later changes the caller makes
    * to them show through here.
    */
   public void setIds(Set<Integer> ids){
       this.ids = ids;
   }

   public void setIdMap(Map<Integer, ArrayList<Integer>> idMap){
      this.idMap = idMap;
   }
   public void setSessionId(String sessionId){
       this.sessionId= sessionId;
   }

   public Map<Integer, ArrayList<Integer>> getIdMap(){
       return idMap;
   }
   public Set<Integer> getIds(){
       return ids;
   }
   public String getTitle() {
            return title;
   }

   public String getMessage() {
            return message;
   }
   public String getSessionId() {
            return sessionId;
   }

   public boolean isActive() {
            return active;
   }

   public void setExtraIdMap(Map<Integer, ArrayList<Integer>> extraIdMap) {
            this.extraIdMap = extraIdMap;
   }

   public void setMessage(String message) {
            this.message = message;
   }

   public Map<Integer, ArrayList<Integer>> getExtraIdMap() {
            return extraIdMap;
   }

   public void setActive(boolean active) {
            this.active = active;
    }

    public JSONObject getPayload(){
              return payload;
    }

    public void setTitle(String title) {
       this.title = title;
    }

   public void setPayload(JSONObject payload) {
       this.payload = payload;
    }

   public BankInfo getCallback() {
       return callback;
   }

   public void setCallback(BankInfo callback) {
      this.callback = callback;
   }

   public void bind(ItemInfo view) {

   }
}
