/*
 * Declares an interface with no members and so no endpoints.
 */
package app.network.api

interface EmptyApi {
}
