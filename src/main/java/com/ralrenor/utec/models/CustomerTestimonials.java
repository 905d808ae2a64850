/*
 * Holds one customer testimonial, made of an avatar, a name, the review text and a rating. It can
 * be built through setters or one constructor, and toString prints all four fields.
 */
package com.ralrenor.utec.models;

public class CustomerTestimonials {

	private String avatar, name, review;

	/**
	 * Boxed, so a testimonial without a rating holds null instead of 0, and unboxing that null to
	 * float throws NullPointerException.
	 */
	private Float rating;

	public CustomerTestimonials() {}

	public String getAvatar() {
		return avatar;
	}

	public String getName() {
		return name;
	}

	public Float getRating() {
		return rating;
	}

	public String getReview() {
		return review;
	}

	public void setAvatar(final String avatar) {
		this.avatar = avatar;
	}

	public void setName(final String name) {
		this.name = name;
	}

	public void setRating(final Float rating) {
		this.rating = rating;
	}

	public void setReview(final String review) {
		this.review = review;
	}

	public String toString() {
		return "CustomerTestimonials(avatar=" + this.getAvatar() + ", rating=" + this.getRating() + ", name=" + this.getName() + ", review=" + this.getReview() + ")";
	}

	/**
	 * Arguments come in the order avatar, rating, name, review, which differs from the field
	 * order; name and review are both strings, so swapping them still compiles.
	 */
	public CustomerTestimonials(final String avatar, final Float rating, final String name, final String review) {
		super();
		this.avatar = avatar;
		this.rating = rating;
		this.name = name;
		this.review = review;
	}
}
