// Stand-in for Firebase's FirebaseApp, which Maven Central does not serve: initializeApp alone,
// which sets up the one default app for the application and returns it.
package com.google.firebase;

import android.content.Context;

public class FirebaseApp {
	
	private static FirebaseApp defaultApp;
	
	/**
	 * Ignores the context and never fails. Firebase itself reads options from the app's resources
	 * and returns null when they are absent.
	 */
	public static synchronized FirebaseApp initializeApp(Context context) {
		if (defaultApp == null) {
			defaultApp = new FirebaseApp();
		}
		return defaultApp;
	}
}
