/*
 * A person's record, built on Entity. Each setter stores its value and then passes the property
 * name with the old and new values to fireChange. A player needs a first or last name; the full,
 * display and working names are derived from these in a fixed order of fallbacks. String fields
 * start empty, and most setters turn null into an empty string. The age is worked out from the
 * birthday on each call.
 */
package com.sysaria.tournamentManager.model.common;

import java.net.URL;
import java.util.Calendar;
import java.util.Date;

import com.sysaria.tournamentManager.Entity;
import com.sysaria.tournamentManager.ui.Photo;

/**
 * A person who plays: name, contact details, picture and sound. A tournament
 * enters a player through a {@code Competitor}.
 */
public class Player extends Entity {
	public static final long serialVersionUID = 1L;

	private String firstName = "";
	private String lastName = "";
	private String nickName = "";
	private String displayName = "";
	private String displayNamePattern = "";
	/**
	 * Null means no number; the setter refuses negatives.
	 */
	private Integer id;
	private Date birthday;
	/**
	 * A Boolean object that its setter keeps non-null, so isClockOperator can unbox it without a
	 * null check.
	 */
	private Boolean clockOperator = Boolean.FALSE;
	private Photo image;
	private URL audioClip;
	private String address1 = "";
	private String address2 = "";
	private String city = "";
	private String country = "";
	private String email1 = "";
	private String email2 = "";
	private String email3 = "";
	private String email4 = "";
	private String phone1 = "";
	private String phone1Type = "";
	private String phone2 = "";
	private String phone2Type = "";
	private String phone3 = "";
	private String phone3Type = "";
	private String phone4 = "";
	private String phone4Type = "";
	private String state = "";
	private String zipPostalCode = "";

	public Player() {
	}

	public Player(String firstName, String lastName) {
		setName(firstName, lastName);
	}

	/** Refuses a player without a name. */
	public void setName(String first, String last) {
		// Both parts are trimmed, and null counts as empty.
		first = first == null ? "" : first.trim();
		last = last == null ? "" : last.trim();
		// Only the case where both parts are blank is refused: first "  " and last null both trim
		// to "" and throw, while a first name alone is accepted.
		if (first.length() == 0 && last.length() == 0) {
			throw new IllegalArgumentException(first + last);
		}
		// The full name is read before and after the fields change, so one "name" event carries
		// both states for the two parts.
		String old = getFullName();
		firstName = first;
		lastName = last;
		fireChange("name", old, getFullName());
	}

	public String getFirstName() {
		return firstName;
	}

	public String getLastName() {
		return lastName;
	}

	public String getFullName() {
		// A space is put in only when both parts are present: "A" and "B" give "A B", while "A"
		// and "" give "A".
		if (firstName.length() == 0 || lastName.length() == 0) {
			return firstName + lastName;
		}
		return firstName + " " + lastName;
	}

	public String getName() {
		return getFullName();
	}

	/**
	 * Falls back from the nickname to the display name, which itself falls back to the full name.
	 */
	public String getWorkingName() {
		if (nickName.length() > 0) {
			return nickName;
		}
		return getDisplayName();
	}

	public String getDisplayName() {
		// Empty until set, and it can't be set back to empty, since the setter refuses blank text.
		return displayName.length() > 0 ? displayName : getFullName();
	}

	public void setDisplayName(String name) {
		if (name == null || name.trim().length() == 0) {
			throw new IllegalArgumentException(name);
		}
		String old = displayName;
		displayName = name.trim();
		fireChange("displayName", old, displayName);
	}

	public String getDisplayNamePattern() {
		return displayNamePattern;
	}

	/**
	 * Stored as given, without trimming; an empty pattern is allowed.
	 */
	public void setDisplayNamePattern(String pattern) {
		if (pattern == null) {
			throw new IllegalArgumentException();
		}
		String old = displayNamePattern;
		displayNamePattern = pattern;
		fireChange("displayNamePattern", old, pattern);
	}

	public String getNickName() {
		return nickName;
	}

	/**
	 * A blank nickname is allowed and trims to empty, so getWorkingName falls back to the display
	 * name.
	 */
	public void setNickName(String name) {
		if (name == null) {
			throw new IllegalArgumentException();
		}
		String old = nickName;
		nickName = name.trim();
		fireChange("nickName", old, nickName);
	}

	public Integer getId() {
		return id;
	}

	/** Refuses a negative number. */
	public void setId(Integer newId) {
		// Null clears the number and zero is allowed.
		if (newId != null && newId.intValue() < 0) {
			throw new IllegalArgumentException(newId.toString());
		}
		Integer old = id;
		id = newId;
		fireChange("id", old, newId);
	}

	public Date getBirthday() {
		return birthday;
	}

	public void setBirthday(Date date) {
		Date old = birthday;
		birthday = date;
		fireChange("birthday", old, date);
	}

	public Integer getAge() {
		if (birthday == null) {
			return null;
		}
		// Subtracts the birth year from this year, then takes one off when this year's day count
		// hasn't yet reached the birth day's: born on day 200, and now on day 150 thirty years on,
		// gives 29.
		Calendar born = Calendar.getInstance();
		born.setTime(birthday);
		Calendar now = Calendar.getInstance();
		int age = now.get(Calendar.YEAR) - born.get(Calendar.YEAR);
		if (now.get(Calendar.DAY_OF_YEAR) < born.get(Calendar.DAY_OF_YEAR)) {
			age--;
		}
		return Integer.valueOf(age);
	}

	public boolean isClockOperator() {
		return clockOperator.booleanValue();
	}

	public void setClockOperator(Boolean operator) {
		Boolean old = clockOperator;
		// Null is stored as FALSE, which keeps the field non-null.
		clockOperator = operator == null ? Boolean.FALSE : operator;
		fireChange("clockOperator", old, clockOperator);
	}

	public Photo getImage() {
		return image;
	}

	public void setImage(Photo photo) {
		Photo old = image;
		image = photo;
		fireChange("image", old, photo);
	}

	public URL getAudioClip() {
		return audioClip;
	}

	/**
	 * Returns the same field as getAudioClip.
	 */
	public URL getSoundUrl() {
		return audioClip;
	}

	public void setAudioClip(URL url) {
		URL old = audioClip;
		audioClip = url;
		fireChange("audioClip", old, url);
	}

	public String getAddress1() {
		return address1;
	}

	/**
	 * The address, e-mail, phone, state and postal-code setters below all store null as an empty
	 * string, and unlike the name setters they don't trim.
	 */
	public void setAddress1(String value) {
		String old = address1;
		address1 = value == null ? "" : value;
		fireChange("address1", old, address1);
	}

	public String getAddress2() {
		return address2;
	}

	public void setAddress2(String value) {
		String old = address2;
		address2 = value == null ? "" : value;
		fireChange("address2", old, address2);
	}

	public String getCity() {
		return city;
	}

	public void setCity(String value) {
		String old = city;
		city = value == null ? "" : value;
		fireChange("city", old, city);
	}

	public String getCountry() {
		return country;
	}

	public void setCountry(String value) {
		String old = country;
		country = value == null ? "" : value;
		fireChange("country", old, country);
	}

	public String getEmail1() {
		return email1;
	}

	public void setEmail1(String value) {
		String old = email1;
		email1 = value == null ? "" : value;
		fireChange("email1", old, email1);
	}

	public String getEmail2() {
		return email2;
	}

	public void setEmail2(String value) {
		String old = email2;
		email2 = value == null ? "" : value;
		fireChange("email2", old, email2);
	}

	public String getEmail3() {
		return email3;
	}

	public void setEmail3(String value) {
		String old = email3;
		email3 = value == null ? "" : value;
		fireChange("email3", old, email3);
	}

	public String getEmail4() {
		return email4;
	}

	public void setEmail4(String value) {
		String old = email4;
		email4 = value == null ? "" : value;
		fireChange("email4", old, email4);
	}

	public String getPhone1() {
		return phone1;
	}

	public void setPhone1(String value) {
		String old = phone1;
		phone1 = value == null ? "" : value;
		fireChange("phone1", old, phone1);
	}

	public String getPhone1Type() {
		return phone1Type;
	}

	public void setPhone1Type(String value) {
		String old = phone1Type;
		phone1Type = value == null ? "" : value;
		fireChange("phone1Type", old, phone1Type);
	}

	public String getPhone2() {
		return phone2;
	}

	public void setPhone2(String value) {
		String old = phone2;
		phone2 = value == null ? "" : value;
		fireChange("phone2", old, phone2);
	}

	public String getPhone2Type() {
		return phone2Type;
	}

	public void setPhone2Type(String value) {
		String old = phone2Type;
		phone2Type = value == null ? "" : value;
		fireChange("phone2Type", old, phone2Type);
	}

	public String getPhone3() {
		return phone3;
	}

	public void setPhone3(String value) {
		String old = phone3;
		phone3 = value == null ? "" : value;
		fireChange("phone3", old, phone3);
	}

	public String getPhone3Type() {
		return phone3Type;
	}

	public void setPhone3Type(String value) {
		String old = phone3Type;
		phone3Type = value == null ? "" : value;
		fireChange("phone3Type", old, phone3Type);
	}

	public String getPhone4() {
		return phone4;
	}

	public void setPhone4(String value) {
		String old = phone4;
		phone4 = value == null ? "" : value;
		fireChange("phone4", old, phone4);
	}

	public String getPhone4Type() {
		return phone4Type;
	}

	public void setPhone4Type(String value) {
		String old = phone4Type;
		phone4Type = value == null ? "" : value;
		fireChange("phone4Type", old, phone4Type);
	}

	public String getState() {
		return state;
	}

	public void setState(String value) {
		String old = state;
		state = value == null ? "" : value;
		fireChange("state", old, state);
	}

	public String getZipPostalCode() {
		return zipPostalCode;
	}

	public void setZipPostalCode(String value) {
		String old = zipPostalCode;
		zipPostalCode = value == null ? "" : value;
		fireChange("zipPostalCode", old, zipPostalCode);
	}

	@Override
	public String toString() {
		// Lists and other components that show a Player through toString show its working name.
		return getWorkingName();
	}
}
