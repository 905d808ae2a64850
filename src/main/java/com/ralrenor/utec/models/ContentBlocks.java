/*
 * Holds the text and image fields of one content block as plain strings. It is filled either
 * through the no-argument constructor and the setters, or all at once through the eight-argument
 * constructor. It implements Serializable, so instances can be written with Java object
 * serialization, and toString prints every field.
 */
package com.ralrenor.utec.models;

import java.io.Serializable;

public class ContentBlocks implements Serializable {

	/**
	 * All eight fields stay null until they are set.
	 */
	private String numerator, denominator, image, imagePosition, title, text, longText, shortText;

	public ContentBlocks() {}

	public String getDenominator() {
		return denominator;
	}

	public String getImage() {
		return image;
	}

	public String getImagePosition() {
		return imagePosition;
	}

	public String getLongText() {
		return longText;
	}

	public String getNumerator() {
		return numerator;
	}

	public String getShortText() {
		return shortText;
	}

	public String getText() {
		return text;
	}

	public String getTitle() {
		return title;
	}

	public void setDenominator(final String denominator) {
		this.denominator = denominator;
	}

	public void setImage(final String image) {
		this.image = image;
	}

	public void setImagePosition(final String imagePosition) {
		this.imagePosition = imagePosition;
	}

	public void setLongText(final String longText) {
		this.longText = longText;
	}

	public void setNumerator(final String numerator) {
		this.numerator = numerator;
	}

	public void setShortText(final String shortText) {
		this.shortText = shortText;
	}

	public void setText(final String text) {
		this.text = text;
	}

	public void setTitle(final String title) {
		this.title = title;
	}

	/**
	 * Reads the values through the getters, so a subclass that overrides a getter changes what is
	 * printed.
	 */
	public String toString() {
		return "ContentBlocks(numerator=" + this.getNumerator() + ", denominator=" + this.getDenominator() + ", image=" + this.getImage() + ", imagePosition=" + this.getImagePosition() + ", title=" + this.getTitle() + ", text=" + this.getText() + ", longText=" + this.getLongText() + ", shortText=" + this.getShortText() + ")";
	}

	/**
	 * Arguments follow the field declaration order, from numerator to shortText; since all eight
	 * are strings, swapping two of them still compiles.
	 */
	public ContentBlocks(final String numerator, final String denominator, final String image, final String imagePosition, final String title, final String text, final String longText, final String shortText) {
		super();
		this.numerator = numerator;
		this.denominator = denominator;
		this.image = image;
		this.imagePosition = imagePosition;
		this.title = title;
		this.text = text;
		this.longText = longText;
		this.shortText = shortText;
	}
}
