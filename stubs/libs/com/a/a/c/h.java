// Stand-in for the download library's response info (com.a.a.c.h), written from its callers,
// which read nothing from it: it only marks a finished download.
package com.a.a.c;

public class h {
}
