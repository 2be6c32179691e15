/*
 * Declares a subclass of b_2 that adds no members.
 */
package com.solbeto.authenticator.utilities;

import b.h.d.b_2;

public class ShareFileProvider extends b_2  {
}
