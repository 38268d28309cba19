/*
 * Holds a money value as a whole number of the currency's minor units (fen for CNY, which has two
 * fraction digits). It converts from decimal strings or BigDecimal with rounding and back to
 * BigDecimal for display. Equality compares currency and unit count, and ordering refuses to
 * compare different currencies.
 */
package com.zalmenia.util;

import java.io.Serializable;
import java.math.BigDecimal;
import java.util.Currency;
import java.util.HashMap;
import java.util.Map;

public class Money implements Serializable, Comparable
{
	private final static int[] decimalScales = { 1, 10, 100, 1000 };

	// 国际化货币单位
	protected static Map<String, Map<String, String>> currencyNames = new HashMap<String, Map<String, String>>();
	static {

		// Builds the per-locale name tables: the outer key is a locale tag, the inner key a
		// currency code, and zh_CN and zh_HK differ only in the POINT entry.
		Map<String, String> names = new HashMap<String, String>();
		names.put( "CNY", "元" );
		names.put( "POINT", "积分" );
		currencyNames.put( "zh_CN", names );

		names = new HashMap<String, String>();
		names.put( "CNY", "元" );
		names.put( "POINT", "積分" );
		currencyNames.put( "zh_HK", names );
	}

	public static final Money ZERO = new Money( 0 );

	private Currency currency; // 币种

	private long amount; // 以分为单位

	public Money() {
		this( 0 );
	}

	/**
	 * Takes the amount already in minor units and fixes the currency to CNY, so new Money(150)
	 * means 1.50.
	 */
	public Money( long amount )
	{
		this.currency = Currency.getInstance( "CNY" );
		this.amount = amount;
	}

	public Money( String amount ) {
		this( amount, Currency.getInstance( "CNY" ) );
	}

	public Money(String amount, Currency currency) {
		this( new BigDecimal( amount ), currency );
	}

	public Money( BigDecimal amount, Currency currency )
	{
		this( amount, currency, BigDecimal.ROUND_HALF_EVEN );
	}

	/**
	 * Shifts the decimal point by the currency's fraction digits, then rounds to a whole number:
	 * "12.345" in CNY becomes 1234.5 and, under the default half-even rounding, 1234 fen.
	 */
	public Money(BigDecimal amount, Currency currency, int rounding) {
		this.currency = currency;
		this.amount = scaleToLong( amount.movePointRight( currency.getDefaultFractionDigits() ), rounding );
	}

	protected long scaleToLong( BigDecimal x, int rounding ) {
		return x.setScale( 0, rounding ).longValue();
	}

	public BigDecimal toBigDecimal()
	{
		// Reverses the scaling exactly: 1234 with two fraction digits gives 12.34, which toString
		// also prints.
		return BigDecimal.valueOf( amount, currency.getDefaultFractionDigits() );
	}

	public void setAmount( long amount )
	{
		this.amount = amount;
	}

	public boolean sameAmount( Money other )
	{
		return ( currency.equals( other.currency ) && amount == other.amount );
	}

	public int compareAmount( Money other )
	{
		// A different currency raises IllegalArgumentException rather than letting raw unit counts
		// be compared.
		assertSameCurrency( other );
		return ( amount < other.amount ? -1 : ( ( amount == other.amount ) ? 0 : 1 ) );
	}

	public long getAmount()
	{
		return amount;
	}

	protected void assertSameCurrency( Money other )
	{
		if ( !currency.equals( other.currency ) )
		{
			throw new IllegalArgumentException( "Money math currency mismatch." );
		}
	}

	@Override
	public int compareTo( Object obj )
	{
		Money other = ( Money ) obj;
		return compareAmount( other );
	}

	@Override
	public boolean equals( Object obj )
	{
		return ( ( obj instanceof Money ) && sameAmount( ( Money ) obj ) );
	}

	@Override
	public int hashCode()
	{
		// Folds the 64-bit count into 32 bits by XORing its halves; currency is left out, which
		// still gives equal values equal hashes.
		return ( int ) ( amount ^ ( amount >>> 32 ) );
	}

	@Override
	public String toString() {
		return toBigDecimal().toString();
	}
}
