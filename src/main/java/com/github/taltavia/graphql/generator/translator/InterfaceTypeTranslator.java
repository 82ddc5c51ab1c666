/*
 * Gathers interface declarations from a parsed GraphQL document into the context's interface map,
 * one structure per interface name. Base definitions and extensions are split and processed base
 * first. Each contributes its fields, converted by a Util function given the context, and the
 * names of the interfaces it implements as members.
 */
package com.github.taltavia.graphql.generator.translator;

import com.github.taltavia.graphql.generator.dto.GqlContext;
import com.github.taltavia.graphql.generator.dto.GqlStructure;

import graphql.language.Document;
import graphql.language.InterfaceTypeDefinition;
import graphql.language.InterfaceTypeExtensionDefinition;
import graphql.language.TypeName;

import java.util.ArrayList;
import java.util.Collection;

import static java.util.stream.Collectors.toSet;

public class InterfaceTypeTranslator implements Translator {

    @Override
    public void translate(final Document doc, final GqlContext ctx) {
        final Collection<InterfaceTypeDefinition> main = new ArrayList<>();
        final Collection<InterfaceTypeExtensionDefinition> ext = new ArrayList<>();

        doc.getDefinitionsOfType(InterfaceTypeDefinition.class)
           .forEach(type -> {
                // Extensions subclass the base definition type, so only an exact class match
                // counts as a base; unmatched subclasses are dropped.
                if (type.getClass() == InterfaceTypeDefinition.class) {
                    main.add(type);
                } else if (type.getClass() == InterfaceTypeExtensionDefinition.class) {
                    ext.add((InterfaceTypeExtensionDefinition) type);
                }
            });

        populate(ctx, main);
        populate(ctx, ext);
    }

    private void populate(final GqlContext ctx, final Collection<? extends InterfaceTypeDefinition> definitions) {
        // Fields and implemented interface names are added in one chain to the same structure;
        // each implements entry is cast to TypeName, so any other Type there would throw
        // ClassCastException.
        definitions
            .forEach(definition -> ctx.getInterfaceTypes()
                                      .computeIfAbsent(definition.getName(), GqlStructure::new)
                                      .addFields(definition.getFieldDefinitions()
                                                           .stream()
                                                           .map(Util.fromFieldDef(ctx))
                                                           .collect(toSet()))
                                      .addMembers(definition.getImplements()
                                                            .stream()
                                                            .map(TypeName.class::cast)
                                                            .map(TypeName::getName)
                                                            .collect(toSet())));
    }

}
