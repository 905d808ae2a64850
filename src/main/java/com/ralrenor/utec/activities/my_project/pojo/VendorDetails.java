/*
 * Carries a vendor's name, persona, picture URL and two numeric ids read from JSON, with getters,
 * setters, a field-by-field toString and an all-fields constructor.
 */
package com.ralrenor.utec.activities.my_project.pojo;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

/**
 * Extra JSON properties are ignored, so a payload carrying more vendor fields still maps onto this
 * class.
 */
@JsonIgnoreProperties(ignoreUnknown = true)
public class VendorDetails {
   /**
    * String fields start as empty strings, so a property missing from the JSON leaves "" instead
    * of null; the all-fields constructor can still store null.
    */
   public String name = "";

   public String persona = "";

   /**
    * Primitive ids default to 0L and can never be null, so a missing id cannot be told apart from
    * an explicit 0.
    */
   public long vendorId = 0L;

   public long vendorUserId = 0L;

   public String profilePicUrl = "";

   public VendorDetails() {
   }

   public String getName() {
      return this.name;
   }

   public String getPersona() {
      return this.persona;
   }

   public String getProfilePicUrl() {
      return this.profilePicUrl;
   }

   public long getVendorId() {
      return this.vendorId;
   }

   public long getVendorUserId() {
      return this.vendorUserId;
   }

   public void setName(final String name) {
      this.name = name;
   }

   public void setPersona(final String persona) {
      this.persona = persona;
   }

   public void setProfilePicUrl(final String profilePicUrl) {
      this.profilePicUrl = profilePicUrl;
   }

   public void setVendorId(final long vendorId) {
      this.vendorId = vendorId;
   }

   public void setVendorUserId(final long vendorUserId) {
      this.vendorUserId = vendorUserId;
   }

   @Override
   public String toString() {
      return "VendorDetails(name=" + this.getName() + ", persona=" + this.getPersona() + ", vendorId=" + this.getVendorId() + ", vendorUserId=" + this.getVendorUserId() + ", profilePicUrl=" + this.getProfilePicUrl() + ")";
   }

   public VendorDetails(final String name, final String persona, final long vendorId, final long vendorUserId, final String profilePicUrl) {
      this.name = name;
      this.persona = persona;
      this.vendorId = vendorId;
      this.vendorUserId = vendorUserId;
      this.profilePicUrl = profilePicUrl;
   }
}
