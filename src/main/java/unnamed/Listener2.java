package unnamed;

/**
     * Listener that receives a value.
     */
    public interface Listener2 {
        /**
         * Called with the received value.
         * @param value the received value
         */
        void onEvent(PolymorphicDecoding value);
    }
