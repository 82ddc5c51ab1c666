package com.github.taltavia.graphql.generator.translator;

import com.github.taltavia.graphql.generator.dto.GqlContext;
import com.github.taltavia.graphql.generator.dto.GqlField;

import graphql.language.AstPrinter;
import graphql.language.FieldDefinition;
import graphql.language.InputValueDefinition;

import java.util.function.Function;

/**
 * Turns schema field and input value definitions into fields, the type printed as the schema writes
 * it.
 */
final class Util {

    private Util() {
    }

    static Function<InputValueDefinition, GqlField> fromInputValueDef(final GqlContext ctx) {
        return definition -> new GqlField(definition.getName(), AstPrinter.printAst(definition.getType()));
    }

    static Function<FieldDefinition, GqlField> fromFieldDef(final GqlContext ctx) {
        return definition -> new GqlField(definition.getName(), AstPrinter.printAst(definition.getType()));
    }

}
