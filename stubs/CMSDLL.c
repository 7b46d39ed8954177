/*
 * Stand-in for CMSDLL, the native library that SignManagerApplet and lib.Sign load before the
 * signature library. Nothing in Java calls into it, so it has no members. native.sh also builds
 * this empty unit as the shims libxerces-c_3_1 and libzlib1, linked against the real libraries.
 */
