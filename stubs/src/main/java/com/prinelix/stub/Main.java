/*
 * Stand-in for the app's server: starts the local GraphQL/REST server and its websocket on this machine only.
 * Usage: Main [--port 8080] [--ws-port 8081]; system properties stub.port, stub.wsPort and
 * stub.testUsers (comma-separated phone numbers that sign in with the app's test code) work too.
 */
package com.prinelix.stub;

public final class Main {
    public static void main(String[] args) throws Exception {
        int port = Integer.getInteger("stub.port", 8080);
        Integer wsPort = Integer.getInteger("stub.wsPort");
        for (int i = 0; i + 1 < args.length; i += 2) {
            if (args[i].equals("--port")) port = Integer.parseInt(args[i + 1]);
            else if (args[i].equals("--ws-port")) wsPort = Integer.parseInt(args[i + 1]);
        }
        StubServer server = StubServer.start(port, wsPort == null ? port + 1 : wsPort);
        System.out.println("stand-in server: http://127.0.0.1:" + server.port() + "/backend/graphqlv2, websocket ws://127.0.0.1:"
                + server.wsPort() + "/backend/cable/graphql");
    }
}
