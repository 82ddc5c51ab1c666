/*
 * Runs each translator alone on a fresh context built from parsed SDL. The cases cover an
 * extension placed before its base, repeated enum values, wrapped list and non-null types, and
 * interface implements clauses.
 */
package com.github.taltavia.graphql.generator.translator;

import com.github.taltavia.graphql.generator.dto.GqlContext;
import com.github.taltavia.graphql.generator.dto.GqlField;

import graphql.parser.Parser;
import org.junit.jupiter.api.Test;

import java.util.Set;

import static org.junit.jupiter.api.Assertions.assertEquals;

/**
 * Runs each translator on parsed SDL and checks what it gathered, extensions merged.
 */
class TranslatorsTest {

    private static GqlContext translate(final Translator translator, final String sdl) {
        final GqlContext ctx = new GqlContext();
        translator.translate(Parser.parse(sdl), ctx);
        return ctx;
    }

    @Test
    void enumExtensionsAddValuesAndRepeatsCollapse() {
        final GqlContext ctx = translate(new EnumTypeTranslator(),
            "extend enum Color { BLUE RED } enum Color { RED GREEN } extend enum Size { SMALL SMALL }");

        // Set equality ignores insertion order, so this holds wherever BLUE lands. RED, named by
        // both the base and the extension, counts once.
        assertEquals(Set.of("RED", "GREEN", "BLUE"), ctx.getEnumTypes().get("Color").getMembers());
        // Size appears only as an extension yet still gets an entry, and its repeated SMALL
        // collapses to one member.
        assertEquals(Set.of("SMALL"), ctx.getEnumTypes().get("Size").getMembers());
        assertEquals(2, ctx.getEnumTypes().size());
    }

    @Test
    void inputObjectExtensionAddsFieldsWithWrappedTypes() {
        final GqlContext ctx = translate(new InputObjectTypeTranslator(),
            "input Filter { title: String! authors: [String!]! } extend input Filter { year: Int }");

        // Wrapped types stay as printed text, so this field equals only one whose type is the
        // exact string [String!]!.
        assertEquals(Set.of(new GqlField("title", "String!"), new GqlField("authors", "[String!]!"),
                            new GqlField("year", "Int")),
                     ctx.getInputObjectTypes().get("Filter").getFields());
    }

    @Test
    void interfaceRecordsFieldsAndImplementsWithExtension() {
        final GqlContext ctx = translate(new InterfaceTypeTranslator(),
            "interface Named implements Node { id: ID! names: [String] } "
            + "extend interface Named implements Entity { tag: String }");

        assertEquals(Set.of(new GqlField("id", "ID!"), new GqlField("names", "[String]"),
                            new GqlField("tag", "String")),
                     ctx.getInterfaceTypes().get("Named").getFields());
        // Names from the base implements clause and the extension's clause end up together as the
        // interface's members.
        assertEquals(Set.of("Node", "Entity"), ctx.getInterfaceTypes().get("Named").getMembers());
    }

}
