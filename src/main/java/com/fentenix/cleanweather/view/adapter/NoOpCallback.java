/*
 * A single shared instance whose method a ignores both arguments and returns e.a; ForecastAdapter
 * uses it as its default itemClickListener.
 */
package com.fentenix.cleanweather.view.adapter;

import b.b.b.d;
import b.e;

final class NoOpCallback extends d implements b.b.a.a {
	public static final NoOpCallback INSTANCE = new NoOpCallback();

	@Override
	public final Object a(Object obj, Object obj2) {
		return e.a;
	}
}
