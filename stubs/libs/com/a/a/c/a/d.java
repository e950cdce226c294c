// Stand-in for the download library's request callback (com.a.a.c.a.d), written from its callers:
// progress a(total, current, isCompleted), failure a(error, message), success a(info).
package com.a.a.c.a;

public abstract class d {

	public void a(long total, long current, boolean isCompleted) {
	}

	public abstract void a(com.a.a.b.b error, String message);

	public abstract void a(com.a.a.c.h info);
}
