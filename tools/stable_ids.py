#!/usr/bin/env python3
"""Turn the hand-written R tables under src/main/java into an aapt2 --stable-ids file.

Usage (from the repo root): python3 tools/stable_ids.py OUTFILE
Reads every R$<type>.java and com/briretia/thirdparty/R.java (nested classes); field values may be
decimal or hex, set in the declaration or in a static block. Styleables are skipped. Where two tables
disagree, the tables of com/briretia/paylater win.
"""
import pathlib, re, sys

PKG = "tw.atome.paylater"
ROOT = pathlib.Path("src/main/java")
PREFERRED = "com/briretia/paylater/"
ASSIGN = re.compile(r"(\w+)\s*=\s*(0[xX][0-9a-fA-F]+|\d+)\s*;")


def tables():
    """Yields (file, type, body) for each R table, the preferred package first."""
    files = sorted(ROOT.rglob("R$*.java")) + sorted(ROOT.rglob("thirdparty/R.java"))
    files.sort(key=lambda f: PREFERRED not in f.as_posix())
    for f in files:
        text = re.sub(r"/\*.*?\*/|//[^\n]*", "", f.read_text(), flags=re.S)
        m = re.fullmatch(r"R\$(\w+)\.java", f.name)
        if m:
            yield f, m.group(1), text
        elif f.name == "R.java":
            parts = re.split(r"\bclass\s+(\w+)\s*\{", text)
            for i in range(3, len(parts), 2):
                yield f, parts[i], parts[i + 1]


def main(out):
    ids, seen = {}, {}
    for f, rtype, body in tables():
        if rtype == "styleable":
            continue
        for name, value in ASSIGN.findall(body):
            key, value = (rtype, name), int(value, 0)
            if key not in ids:
                ids[key] = value
            elif ids[key] != value:
                print(f"{f}: {rtype}/{name} = {value:#x} ignored, kept {ids[key]:#x}", file=sys.stderr)
    for (rtype, name), value in ids.items():
        if seen.setdefault(value, (rtype, name)) != (rtype, name):
            sys.exit(f"{rtype}/{name} and {seen[value]} share {value:#x}")
    types = {}
    for (rtype, _), value in ids.items():
        types.setdefault(value >> 16, set()).add(rtype)
    clash = {k: v for k, v in types.items() if len(v) > 1}
    if clash or len(types) != len({t for t, _ in ids}):
        sys.exit(f"type ids are not one per type: {types}")
    lines = sorted(f"{PKG}:{t}/{n} = 0x{v:08x}\n" for (t, n), v in ids.items())
    pathlib.Path(out).write_text("".join(lines))


if __name__ == "__main__":
    main(sys.argv[1])
