/*
 * Static logging entry points taking a tag and a message, used by callers such as FxService, plus
 * a public static level value set to 4.
 */
package com.bridetor.nxybank.common.logging;

/**
 * 日志管理
 * 
 *
 */
public class Logger {

	/**
	 * 日志输出等级
	 */
	public static int logLevel = 4;

	public static void debug(String name, String message) {
	}
	
	public static void info(String name, String message) {
	}
	
	public static void error(String name, String message) {
	}

}
