/*
 * Hosts the password-manager navigation graph and picks its first screen from the stored password
 * type: 0 opens the PIN manager and any other value opens the pattern manager.
 */
package com.telmelio.applock.fingerprint.lockapps.ui.fragment.password

import android.os.Bundle
import com.applock.fingerprint.privacy.password.lockapps.R
import unnamed.AppPrefs
import androidx.navigation.fragment.NavHostFragment

class PasswordNavHostFragment : NavHostFragment() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val navInflater = navController.navInflater
        val graph = navInflater.inflate(R.navigation.password_manager_graph)
        // The start destination is set on the inflated graph before setGraph, because setGraph
        // navigates straight to that start.
        if (AppPrefs.getPasswordType() == 0) {
            graph.setStartDestination(R.id.pinManagerFragment)
            navController.setGraph(graph, null)
        } else {
            graph.setStartDestination(R.id.patternManagerFragment)
            navController.setGraph(graph, null)
        }

    }
}
