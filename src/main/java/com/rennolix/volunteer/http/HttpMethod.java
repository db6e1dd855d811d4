/*
 * Declares an empty interface with no methods, constants or supertypes.
 */
package com.rennolix.volunteer.http;

public interface HttpMethod {
}
