// Stand-in for Firebase Performance Monitoring, which the registries don't serve: hands out traces.
package com.google.firebase.perf

import com.google.firebase.perf.metrics.Trace

object FirebasePerformance {

    fun getInstance() = this

    fun newTrace(name: String) = Trace(name)
}
