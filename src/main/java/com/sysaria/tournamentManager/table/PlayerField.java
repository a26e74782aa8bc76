package com.sysaria.tournamentManager.table;

import java.net.URL;
import java.util.Date;

import com.sysaria.tournamentManager.ui.Photo;

/** The fields of a player that the player table shows, each with the class of its values. */
public enum PlayerField {
	PD_Address1(String.class), PD_Address2(String.class), PD_Age(Integer.class), PD_AudioClip(URL.class),
	PD_Birthday(Date.class), PD_City(String.class), PD_ClockOperator(Boolean.class), PD_Country(String.class),
	PD_DisplayName(String.class), PD_DisplayNamePattern(String.class), PD_Email1(String.class),
	PD_Email2(String.class), PD_Email3(String.class), PD_Email4(String.class), PD_FirstName(String.class),
	PD_FullName(String.class), PD_ID(Integer.class), PD_Image(Photo.class), PD_LastName(String.class),
	PD_NickName(String.class), PD_Phone1(String.class), PD_Phone1Type(String.class), PD_Phone2(String.class),
	PD_Phone2Type(String.class), PD_Phone3(String.class), PD_Phone3Type(String.class), PD_Phone4(String.class),
	PD_Phone4Type(String.class), PD_State(String.class), PD_WorkingName(String.class),
	PD_ZipPostalCode(String.class);

	private final Class<?> classType;

	PlayerField(Class<?> classType) {
		this.classType = classType;
	}

	public Class<?> getClassType() {
		return classType;
	}

	/** The column heading: the field's name without its prefix. */
	public String getDisplayText() {
		return name().substring(3);
	}
}
