package com.vr.univadis.eventbus;

/**
 * EventBus events: LogOut after the session is cleared, Login after a login stores it.
 */
public class MessageEvent {

    public static class LogOut {
        private String message;

        public LogOut(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }

    public static class Login {
        private String message;

        public Login(String message) {
            this.message = message;
        }

        public String getMessage() {
            return message;
        }
    }
}
