/*
 * Stand-in for RxPermissions (com.github.tbruyelle:rxpermissions, not served here). Own code,
 * only the members that the app calls: it really asks Android for the permissions, through a
 * headless fragment, and reports the combined grant as one RxJava 3 value.
 */
package com.tbruyelle.rxpermissions3

import android.content.pm.PackageManager
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import io.reactivex.rxjava3.core.Observable

class RxPermissions(private val activity: FragmentActivity) {

    /** One [Permission] for all of [permissions]: granted only when each one is. */
    fun requestEachCombined(vararg permissions: String): Observable<Permission> = Observable.create { emitter ->
        val manager = activity.supportFragmentManager
        val fragment = manager.findFragmentByTag(TAG) as? RequestFragment
            ?: RequestFragment().also { manager.beginTransaction().add(it, TAG).commitNow() }
        // Always asks Android, even for permissions already granted; RxPermissions itself answers
        // those as granted without any request.
        fragment.request(arrayOf(*permissions)) { granted, rationale ->
            emitter.onNext(Permission(permissions.joinToString(), granted, rationale))
            emitter.onComplete()
        }
    }

    class RequestFragment : Fragment() {
        private var pending: ((Boolean, Boolean) -> Unit)? = null

        fun request(permissions: Array<String>, result: (Boolean, Boolean) -> Unit) {
            pending = result
            @Suppress("DEPRECATION")
            requestPermissions(permissions, REQUEST_CODE)
        }

        @Deprecated("Deprecated in Java")
        override fun onRequestPermissionsResult(requestCode: Int, permissions: Array<out String>, grantResults: IntArray) {
            if (requestCode != REQUEST_CODE) return
            val granted = grantResults.isNotEmpty() && grantResults.all { it == PackageManager.PERMISSION_GRANTED }
            val rationale = permissions.any { shouldShowRequestPermissionRationale(it) }
            pending?.invoke(granted, rationale)
            pending = null
        }
    }

    private companion object {
        const val TAG = "RxPermissions"
        const val REQUEST_CODE = 42
    }
}

/** The answer to a request: granted, or denied with or without the rationale to show. */
class Permission(val name: String, val granted: Boolean, val shouldShowRequestPermissionRationale: Boolean)
