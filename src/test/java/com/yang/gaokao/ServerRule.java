package com.yang.gaokao;

/** Test helper: starts the replacement server (stubs/server) once, and resets its state to the seed data. */
public class ServerRule {
	public static void start() {
		server.GaokaoServer.start(18088);
	}
}
