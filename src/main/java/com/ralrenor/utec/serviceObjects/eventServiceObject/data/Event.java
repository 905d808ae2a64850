/*
 * Serializable event summary holding display text, a nullable interest flag, a string favourite
 * count and an int id; Lombok adds accessors, toString and both constructors, though the fields
 * are public too.
 */
package com.ralrenor.utec.serviceObjects.eventServiceObject.data;

import java.io.Serializable;

import lombok.AllArgsConstructor;
import lombok.Getter;
import lombok.NoArgsConstructor;
import lombok.Setter;
import lombok.ToString;

@Getter
@Setter
@ToString
@NoArgsConstructor
@AllArgsConstructor
public class Event implements Serializable {
	public String image;
	public String fromWhere;
	public String date_time;
	public String eventname;
	public String location;
	public String city;
	public String keyword;
	public Boolean ispeopleintrested;
	public String favCount;
	public int id;
}
