package com.norvarel.framework.router.template;

import java.util.Map;

/**
 * A module's route table: puts its uris and the page classes they open into the route map.
 */
public interface RouteTable {
    void handle(Map<String, Class<?>> routes);
}
