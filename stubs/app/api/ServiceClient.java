// Stand-in for Play services' API client type (Api.Client).
package app.api;

public interface ServiceClient {}
