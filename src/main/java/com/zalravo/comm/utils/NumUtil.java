/*
 * Decimal arithmetic helpers. Double inputs pass through their decimal string form into
 * BigDecimal, are computed exactly and are turned back into double, while the BigDecimal overloads
 * work on their arguments directly. The EgnorNull variants treat a null operand as zero, except a
 * null divisor, which counts as one. Division and rounding use an explicit scale with HALF_UP or
 * the given rounding mode.
 */
package com.zalravo.comm.utils;

import java.math.BigDecimal;

public class NumUtil {

	/** 四舍五入 */
	public static double round(double value, int scale, int roundingMode) {
		// Going through Double.toString rounds the decimal shown when printed, so 2.675 rounds
		// HALF_UP to 2.68.
		BigDecimal bd = new BigDecimal(Double.toString(value));
		bd = bd.setScale(scale, roundingMode);
		// doubleValue goes back to binary, so the result is the double nearest the rounded
		// decimal; a NaN or infinite input makes new BigDecimal throw NumberFormatException.
		return bd.doubleValue();
	}

	/** 四舍五入 */
	public static BigDecimal roundBig(double value, int scale, int roundingMode) {
		BigDecimal bd = new BigDecimal(Double.toString(value));
		bd = bd.setScale(scale, roundingMode);
		// Keeps the requested scale: roundBig(2.5, 2, ROUND_HALF_UP) is 2.50.
		return bd;
	}

	/** 加 */
	public static double sum(double v1, double v2) {
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		// Example: 0.1 and 0.2 become BigDecimal 0.1 and 0.2 and sum to exactly 0.3, where plain
		// double addition gives 0.30000000000000004.
		return b1.add(b2).doubleValue();
	}

	/*  input is Double  and null egnor*/
	public static double sumEgnorNull(Double d1, Double d2) {
		// A null operand counts as zero.
		BigDecimal b1 = new BigDecimal(d1==null ? "0.00" : d1.toString());
		BigDecimal b2 = new BigDecimal(d2==null ? "0.00" : d2.toString());
		return b1.add(b2).doubleValue();
	}

	/* input is Double  and null egnor */
	public static double subEgnorNull(Double d1, Double d2) {
		BigDecimal b1 = new BigDecimal(d1==null ? "0.00" : d1.toString());
		BigDecimal b2 = new BigDecimal(d2==null ? "0.00" : d2.toString());
		return b1.subtract(b2).doubleValue();
	}

	/*  input is Double  and null egnor*/
	public static double mulEgnorNull(Double d1, Double d2) {
		BigDecimal b1 = new BigDecimal(d1==null ? "0.00" : d1.toString());
		BigDecimal b2 = new BigDecimal(d2==null ? "0.00" : d2.toString());
		return b1.multiply(b2).doubleValue();
	}

	/* input is Double  and null egnor */
	public static double divEgnorNull(Double d1, Double d2,int a) {
		BigDecimal b1 = new BigDecimal(d1==null ? "0.00" : d1.toString());
		// A null divisor counts as 1, so the result is d1 rounded to a places; a zero divisor
		// throws ArithmeticException.
		BigDecimal b2 = new BigDecimal(d2==null ? "1" : d2.toString());

		return b1.divide(b2, a, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	/** 减 */
	public static double sub(double v1, double v2) {
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.subtract(b2).doubleValue();
	}

	/** 乘 */
	public static double mul(double v1, double v2) {
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));
		return b1.multiply(b2).doubleValue();
	}
	
	/** 除,保留几位小数*/
	public static double div(double v1, double v2,int a) {
		BigDecimal b1 = new BigDecimal(Double.toString(v1));
		BigDecimal b2 = new BigDecimal(Double.toString(v2));

		// Example: div(10, 3, 2) gives 3.33, and div(2, 3, 2) gives 0.67 under HALF_UP.
		return b1.divide(b2, a, BigDecimal.ROUND_HALF_UP).doubleValue();
	}

	/** 加 */
	public static BigDecimal sum(BigDecimal v1, BigDecimal v2) {
		// Null operands throw NullPointerException here, unlike in the EgnorNull variants.
		return v1.add(v2);
	}

	/** 减 */
	public static BigDecimal sub(BigDecimal v1, BigDecimal v2) {
		return v1.subtract(v2);
	}

	/** 乘 */
	public static BigDecimal mul(BigDecimal v1, BigDecimal v2) {
		return v1.multiply(v2);
	}
	
	/** 乘 无精度丢失*/
	public static BigDecimal mulBigDecimal(BigDecimal v1, BigDecimal v2) {
		// The string round trip rebuilds the same values, so the product matches mul; a null
		// operand becomes the text "null" and fails with NumberFormatException.
		return new BigDecimal("" + v1).multiply(new BigDecimal("" + v2));
	}
	
	/** 除,保留几位小数*/
	public static BigDecimal div(BigDecimal v1, BigDecimal v2,int a) {
		// The result has exactly a digits after the point; a zero divisor throws
		// ArithmeticException.
		return v1.divide(v2, a, BigDecimal.ROUND_HALF_UP);
	}
	
	/**
	 * 描述：四舍五入-精确到2位
	 */
	public static double halfup(Double money){
		// money is unboxed here, so null throws NullPointerException; 1.005 is rounded from its
		// decimal form, so the result is 1.01.
		return round(money,2,BigDecimal.ROUND_HALF_UP);
	}
	
	/**
	 * 描述：四舍五入-精确到2位
	 */
	public static BigDecimal halfUpBigDecimal(BigDecimal money){
		// Goes through doubleValue, so digits beyond double precision are lost before the
		// two-place rounding.
		return roundBig(money.doubleValue(),2,BigDecimal.ROUND_HALF_UP);
	}


	public static BigDecimal sumBigDecimalEgnorNull(BigDecimal d1, BigDecimal d2) {
		BigDecimal b1 = new BigDecimal("0");
		BigDecimal b2 = new BigDecimal("0");
		if(d1!=null){
			b1=d1;
		}
		if(d2!=null){
			b2=d2;
		}

		// With both operands null the result is 0 at scale 0.
		return b1.add(b2);
	}
	/** 减，null按0处理*/
	public static BigDecimal subBigDecimalEgnorNull(BigDecimal d1, BigDecimal d2) {
		BigDecimal b1 = new BigDecimal("0");
		BigDecimal b2 = new BigDecimal("0");
		if(d1!=null){
			b1=d1;
		}
		if(d2!=null){
			b2=d2;
		}
		return b1.subtract(b2);
	}
}
