/*
 * Holds seven string attributes for a style: six capitalized material and style fields plus a
 * nomenclature string. Jackson creates it with the no-argument constructor and fills it through
 * the setters, ignoring any JSON property it cannot match.
 */
package com.ralrenor.utec.serviceObjects.designManagementServiceObjects.data;

import org.codehaus.jackson.annotate.JsonIgnoreProperties;

@JsonIgnoreProperties(ignoreUnknown = true)
public class StylesDetailInfo {

	/**
	 * Because this field is private, its JSON property name comes from the getWood/setWood
	 * accessors rather than from the capitalized field name.
	 */
	private String Wood;
	
	private String Concrete;
	
	private String Stone;
	
	private String Style;
	
	private String Metal;
	
	private String Brick;
	
    private String nomenclature;
    
    public StylesDetailInfo() {
	}

	public String getBrick() {
		return Brick;
	}

	public String getConcrete() {
		return Concrete;
	}

	public String getMetal() {
		return Metal;
	}

	public String getNomenclature() {
		return nomenclature;
	}

	public String getStone() {
		return Stone;
	}

	public String getStyle() {
		return Style;
	}

	public String getWood() {
		return Wood;
	}

	public void setBrick(String brick) {
		// Works without this because the parameter is the lower-case brick, and Java names are
		// case-sensitive. The same holds for the other capitalized setters.
		Brick = brick;
	}

	public void setConcrete(String concrete) {
		Concrete = concrete;
	}

	public void setMetal(String metal) {
		Metal = metal;
	}

	public void setNomenclature(String nomenclature) {
		this.nomenclature = nomenclature;
	}

	public void setStone(String stone) {
		Stone = stone;
	}

	public void setStyle(String style) {
		Style = style;
	}

	public void setWood(String wood) {
		Wood = wood;
	}

	@Override
	public String toString() {
		return "StylesDetailInfo(Wood=" + getWood() + ", Concrete=" + getConcrete() + ", Stone=" + getStone()
				+ ", Style=" + getStyle() + ", Metal=" + getMetal() + ", Brick=" + getBrick() + ", nomenclature="
				+ getNomenclature() + ")";
	}

	public StylesDetailInfo(String wood, String concrete, String stone, String style, String metal, String brick,
			String nomenclature) {
		super();
		Wood = wood;
		Concrete = concrete;
		Stone = stone;
		Style = style;
		Metal = metal;
		Brick = brick;
		this.nomenclature = nomenclature;
	}

}
