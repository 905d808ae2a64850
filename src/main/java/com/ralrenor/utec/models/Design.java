/*
 * Describes one design listing: a resource path, an image URL, a title, a budget range and an
 * area. Instances come from the no-argument constructor plus setters, or from the six-argument
 * constructor, and toString prints every field.
 */
package com.ralrenor.utec.models;

public class Design {

	private String resourcePath, imageUrl, title;

	/**
	 * Primitive ints default to 0, so a design built without setting them reads as a 0 to 0 budget
	 * range.
	 */
	private int budgetMin;

	private int budgetMax;

	/**
	 * Also a primitive int, so it reads as 0 when never set.
	 */
	private int area;

	public Design() {}

	public int getArea() {
		return area;
	}

	public int getBudgetMax() {
		return budgetMax;
	}

	public int getBudgetMin() {
		return budgetMin;
	}

	public String getImageUrl() {
		return imageUrl;
	}

	public String getResourcePath() {
		return resourcePath;
	}

	public String getTitle() {
		return title;
	}

	public void setArea(final int area) {
		this.area = area;
	}

	public void setBudgetMax(final int budgetMax) {
		this.budgetMax = budgetMax;
	}

	public void setBudgetMin(final int budgetMin) {
		this.budgetMin = budgetMin;
	}

	public void setImageUrl(final String imageUrl) {
		this.imageUrl = imageUrl;
	}

	public void setResourcePath(final String resourcePath) {
		this.resourcePath = resourcePath;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	public String toString() {
		return "Design(resourcePath=" + this.getResourcePath() + ", imageUrl=" + this.getImageUrl() + ", title=" + this.getTitle() + ", budgetMin=" + this.getBudgetMin() + ", budgetMax=" + this.getBudgetMax() + ", area=" + this.getArea() + ")";
	}

	/**
	 * Arguments follow the field order; budgetMin and budgetMax are both ints, so swapping them
	 * compiles, and nothing here checks that the minimum does not exceed the maximum.
	 */
	public Design(final String resourcePath, final String imageUrl, final String title, final int budgetMin, final int budgetMax, final int area) {
		super();
		this.resourcePath = resourcePath;
		this.imageUrl = imageUrl;
		this.title = title;
		this.budgetMin = budgetMin;
		this.budgetMax = budgetMax;
		this.area = area;
	}
}
