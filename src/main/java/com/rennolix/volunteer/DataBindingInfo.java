/*
 * Class with no fields or behaviour beyond a public no-argument constructor.
 */
package com.rennolix.volunteer;

public class DataBindingInfo {

	public DataBindingInfo() {
	}

}
