/*
 * Lazily created process-wide holder of the reader's stack of previously shown page numbers, which
 * clearPreviousPageStack empties.
 */
package com.melvarex.viewer.controller;

import java.util.ArrayDeque;
import java.util.Deque;

/**
 * Process-wide state of the reader: the stack of previously shown pages.
 */
public class ReaderDataHolder {
    private static ReaderDataHolder readerDataHolder;
    /**
     * An ArrayDeque used as a stack; it rejects null entries.
     */
    private final Deque<Integer> previousPageStack = new ArrayDeque<>();

    public static ReaderDataHolder getReaderDataHolder() {
        if (readerDataHolder == null) {
            readerDataHolder = new ReaderDataHolder();
        }
        return readerDataHolder;
    }

    public void clearPreviousPageStack() {
        previousPageStack.clear();
    }
}
