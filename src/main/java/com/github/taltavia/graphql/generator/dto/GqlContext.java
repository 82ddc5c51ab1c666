package com.github.taltavia.graphql.generator.dto;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Shared state the translators fill: the schema's enum, input object and interface types, keyed by
 * type name.
 */
public class GqlContext {

    private final Map<String, GqlStructure> enumTypes = new LinkedHashMap<>();
    private final Map<String, GqlStructure> inputObjectTypes = new LinkedHashMap<>();
    private final Map<String, GqlStructure> interfaceTypes = new LinkedHashMap<>();

    public Map<String, GqlStructure> getEnumTypes() {
        return enumTypes;
    }

    public Map<String, GqlStructure> getInputObjectTypes() {
        return inputObjectTypes;
    }

    public Map<String, GqlStructure> getInterfaceTypes() {
        return interfaceTypes;
    }

}
