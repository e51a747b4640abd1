/* Stand-in for the native library megjb that CmgameApplication.onCreate loads; the game calls no native method, so it is empty. */
