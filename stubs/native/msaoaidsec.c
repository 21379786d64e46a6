/* Stand-in for the MSA OAID SDK native library (libmsaoaidsec.so): BaseApplication loads it; it does nothing. */
