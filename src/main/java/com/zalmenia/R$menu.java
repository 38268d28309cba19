/*
 * Maps the menu name main to one fixed resource identifier, 2131558400.
 */
package com.zalmenia;

public final class R$menu {
	public static final int main = 2131558400;
}
