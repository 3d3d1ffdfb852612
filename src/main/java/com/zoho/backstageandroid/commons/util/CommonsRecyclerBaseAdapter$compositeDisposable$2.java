package com.zoho.backstageandroid.commons.util;

import io.reactivex.disposables.CompositeDisposable;
import kotlin.jvm.functions.Function0;
import kotlin.jvm.internal.Lambda;

/**
 * Lazy initializer for the adapter's scope; the INSTANCE is shared, but each invoke returns a new
 * CompositeDisposable.
 */
final class CommonsRecyclerBaseAdapter$compositeDisposable$2
	extends Lambda
	implements Function0
{

	public static final CommonsRecyclerBaseAdapter$compositeDisposable$2 INSTANCE;

	public final CompositeDisposable invoke()
	{
		return new CompositeDisposable();
	}

	static
	{
		INSTANCE = new CommonsRecyclerBaseAdapter$compositeDisposable$2();
	}

	public CommonsRecyclerBaseAdapter$compositeDisposable$2()
	{
		super(0);
	}

}
