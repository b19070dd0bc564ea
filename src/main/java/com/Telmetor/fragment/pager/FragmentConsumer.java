package com.Telmetor.fragment.pager;

/**
 * Represents an operation that accepts a single input argument and returns no
 * result.
 */
public interface FragmentConsumer<T> {

	/**
	 * Performs this operation on the given argument.
	 *
	 * @param t the input argument
	 */
	void dispatch(T t);
}
