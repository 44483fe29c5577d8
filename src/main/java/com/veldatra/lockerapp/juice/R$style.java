package com.veldatra.lockerapp.juice;

public final class R$style {
	/**
	 * dialog is the only style ID; its value 2131296256 lies outside every other class's range.
	 */
	public static final int dialog = 2131296256;
}
