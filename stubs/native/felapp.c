/* Stand-in for the native library felapp that GameActivity loads in its static block; the game calls no native method, so it is empty. */
