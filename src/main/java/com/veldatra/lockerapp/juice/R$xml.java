package com.veldatra.lockerapp.juice;

public final class R$xml {
	/**
	 * lockhome here is 2131034112, not the drawable or layout of the same name.
	 */
	public static final int lockhome = 2131034112;
	public static final int setting = 2131034113;
}
