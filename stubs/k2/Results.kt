// Stand-ins: the shrunk names of ListenableWorker.Result (m_2) and Result.Success (l_2).
package k2

typealias m_2 = androidx.work.ListenableWorker.Result

typealias l_2 = androidx.work.ListenableWorker.Result.Success
