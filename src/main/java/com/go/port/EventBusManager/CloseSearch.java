/*
 * Stateless marker type that carries no data, so only its type can convey meaning.
 */
package com.go.port.EventBusManager;

public class CloseSearch {
}
