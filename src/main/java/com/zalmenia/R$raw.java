/*
 * Maps the raw resource name beep to the identifier 2131099648.
 */
package com.zalmenia;

public final class R$raw {
	public static final int beep = 2131099648;
}
